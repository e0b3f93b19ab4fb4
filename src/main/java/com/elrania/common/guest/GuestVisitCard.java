/*
 * Carries a list of visit DTOs for display. The card stays hidden until show is set, and
 * platinumVip defaults to false.
 */
package com.elrania.common.guest;

import com.elrania.common.guest.dto.GuestVisitDTO;

import java.util.List;

public class GuestVisitCard {

    public boolean show = false;
    public boolean platinumVip = false;
    public List<GuestVisitDTO> guestVisits;

}
