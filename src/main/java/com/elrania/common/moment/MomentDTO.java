/*
 * Wraps a single Moment, exposed through a getter only.
 */
package com.elrania.common.moment;

public class MomentDTO {
    private Moment moment;

    public Moment getMoment() {
        return moment;
    }
}
