/*
 * Holds a single LocationCountry in a mutable wrapper that starts out null.
 */
package com.elrania.common.location;

public class LocationCountryDTO {
	private LocationCountry locationCountry;

	public LocationCountry getLocationCountry() {
		return locationCountry;
	}

	public void setLocationCountry(LocationCountry locationCountry) {
		this.locationCountry = locationCountry;
	}
	
}
