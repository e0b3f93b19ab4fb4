/*
 * Bundles a Matter with a MatterToken in one mutable holder; both start null and are set
 * independently.
 */
package com.elrania.common.matter;

public class MatterDTO {

	private Matter matter;
	private MatterToken matterToken;

	public Matter getMatter() {
		return matter;
	}

	public void setMatter(Matter matter) {
		this.matter = matter;
	}

	public MatterToken getMatterToken() {
		return matterToken;
	}

	public void setMatterToken(MatterToken matterToken) {
		this.matterToken = matterToken;
	}
	
}
