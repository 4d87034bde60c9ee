package com.ibm.events.android.wimbledon.util

import com.google.gson.reflect.TypeToken
import java.util.ArrayList

/**
 * Type token for the Acoustic subscription preference list.
 *
 */
class AcousticSubscriptionPreferenceListType : TypeToken<ArrayList<String>>()
