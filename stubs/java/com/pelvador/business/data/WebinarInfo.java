// Plain stand-in for the pelvador live-video SDK (not served by any registry): own code, only what the app calls.
package com.pelvador.business.data;

/** What a watch call reports about the webinar it was given. */
public class WebinarInfo {
    public String webinar_id;
    public String user_id;
}
