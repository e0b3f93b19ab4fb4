package com.elrania.common.customize;

import com.elrania.common.base.BaseEntity;

/**
 * 定制服务的承接红娘
 */
public class CustomizeBroker extends BaseEntity {
}
