// Plain stand-in for the pelvador live-video SDK (not served by any registry): own code, only what the app calls.
package com.pelvador.uilibs;

import java.io.Serializable;

/** The webinar to watch, passed to the watch screen as an extra. */
public class Param implements Serializable {
    public String watchId = "";
}
