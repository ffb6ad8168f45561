package com.cv.media.c.tracking;

/** SLA class of the user-login journey; names the events of TrackingEvent_SLA. */
public class SLA_UserLogin {
}
