/*
 * Wraps one UserEducation record, exposed through a getter only.
 */
package com.elrania.common.user.dto;

import com.elrania.common.user.UserEducation;

public class UserEducationDTO {
    private UserEducation userEducation;

    public UserEducation getUserEducation() {
        return userEducation;
    }
}
