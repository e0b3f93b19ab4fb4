/*
 * Pairs a reduction method with a ReductionValue holding its figures; both start null and the
 * accessors do no checks.
 */
package com.elrania.common.coupon;

import com.elrania.common.coupon.enums.ReductionMethod;

public class Reduction {

    /**
     * @see ReductionMethod
     */
    private ReductionMethod method;

    /**
     * Nothing here ties the chosen method to which ReductionValue fields are filled in.
     */
    private ReductionValue value;

    public ReductionMethod getMethod() {
        return method;
    }

    public void setMethod(ReductionMethod method) {
        this.method = method;
    }

    public ReductionValue getValue() {
        return value;
    }

    public void setValue(ReductionValue value) {
        this.value = value;
    }
}
