// Plain stand-in for the pelvador live-video SDK (not served by any registry): own code, only what the app calls.
package com.pelvador.vhss.data;

/** The signed-in account a login reports (IAccountApi); its callers read no member. */
public class VhssUserInfoData {
}
