package com.elrania.common.task;

import com.elrania.common.base.BaseEntity;

/**
 * 用户的任务记录
 */
public class Task extends BaseEntity {
}
