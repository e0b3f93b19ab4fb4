/*
 * Common parent type of every connection listener interface here.
 */
package com.elrania.im.connector

interface IBaseWsListener
