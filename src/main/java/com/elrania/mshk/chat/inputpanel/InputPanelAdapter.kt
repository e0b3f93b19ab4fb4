/*
 * Declares a singleton object that currently has no members.
 */
package com.elrania.mshk.chat.inputpanel

object InputPanelAdapter {


}
