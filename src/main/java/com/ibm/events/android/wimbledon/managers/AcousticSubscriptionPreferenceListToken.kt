/*
 * Supplies Gson with the full generic type ArrayList<String> for deserializing string lists.
 */
package com.ibm.events.android.wimbledon.managers

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class AcousticSubscriptionPreferenceListToken :
    TypeToken<ArrayList<String>>()
