package com.ibm.events.android.wimbledon.ui.sponsor;

/**
 * IBM Sponsor module interface.
 */

public interface IBMSponsorInterface {
}
