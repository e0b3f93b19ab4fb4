package com.elrania.common.customize;

import com.elrania.common.base.Prerequisite;

/**
 * 购买定制服务的前提
 */
public class CustomizeBillPrerequisite extends Prerequisite {
}
