package com.elrania.mshk.base

/**
 * Base of screens that may start a face scan (FaceScan) on their way; it adds nothing to
 * BaseActivity that its callers use.
 */
open class BaseScanActivity : BaseActivity()
