package com.drasalin.jyddz.bean;

import java.io.Serializable;

/**
 * A user of the live platform (LiveApi.getUserId/getUserInfo); the app reads none of its fields.
 */
public class LivePersonBean implements Serializable {

}
