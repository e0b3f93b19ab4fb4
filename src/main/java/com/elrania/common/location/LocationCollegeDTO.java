/*
 * Holds a single LocationCollege in a mutable wrapper that starts out null.
 */
package com.elrania.common.location;

public class LocationCollegeDTO {
	private LocationCollege locationCollege;

	public LocationCollege getLocationCollege() {
		return locationCollege;
	}

	public void setLocationCollege(LocationCollege locationCollege) {
		this.locationCollege = locationCollege;
	}
	
}
