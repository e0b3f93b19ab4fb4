/*
 * Result of checking whether an operation may proceed: code starts as OK and msg as null until a
 * check sets them.
 */
package com.elrania.common.base;

import com.elrania.common.result.ResultCode;

/**
 * 某种操作成功的前提
 */
public class Prerequisite {
    public ResultCode code = ResultCode.OK;
    public String msg = null;
}
