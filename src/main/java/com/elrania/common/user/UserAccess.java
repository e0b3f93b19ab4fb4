package com.elrania.common.user;

import com.elrania.common.base.BaseEntity;
import com.elrania.common.feature.FeatureType;

/**
 * 用户访问权限
 */
public class UserAccess extends BaseEntity {

    /**
     * 角色uuid
     */
    public String roleUuid;

    /**
     * 角色对应的功能点
     */
    public FeatureType featureType;

    /**
     * 是否激活
     */
    public Boolean active;
}
