/*
 * Declares an empty panel data type with no fields or methods.
 */
package com.elrania.common.user;

public class CheerleaderPanelData {
}
