package com.ibm.events.android.wimbledon.util

import com.google.gson.reflect.TypeToken
import java.util.ArrayList

/**
 * Type token for the Gigya subscription preference list.
 *
 */
class GigyaSubscriptionPreferenceListType : TypeToken<ArrayList<String>>()
