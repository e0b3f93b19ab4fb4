/*
 * Role entity whose accessMap decides, per FeatureType, what hasPermission allows.
 */
package com.elrania.common.user;

import android.util.Log;

import com.elrania.common.base.BaseEntity;
import com.elrania.common.feature.FeatureType;
import com.elrania.common.feature.UserRoleType;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户权限实体类
 */

public class UserRole extends BaseEntity{
    public static final int MAX_NUM = 40;
    /**
     * 名称
     */
    public String name;
    /**
     * 描述
     */
    public String description;
    /**
     * 类型
     */
    public UserRoleType type = UserRoleType.GUEST;
    /**
     * 权限对应的Map
     */
    public Map<FeatureType, Boolean> accessMap = new HashMap<>();

    /**
     * Package-private. With a null or empty map only PUBLIC passes; with a non-empty map, a
     * feature absent from it is denied and logged, PUBLIC included.
     */
    boolean hasPermission(FeatureType feature) {
        // 未配置任何权限时，只开放PUBLIC功能
        if (accessMap == null || accessMap.size() == 0) {
            return feature == FeatureType.PUBLIC;
        }
        if (accessMap.get(feature) == null) {
            Log.e("UserRole", "数据库中没有" + feature + ",请及时排查");
            return false;
        }
        // A key mapped to null also takes the branch above, so unboxing here never sees null.
        return accessMap.get(feature);
    }
}
