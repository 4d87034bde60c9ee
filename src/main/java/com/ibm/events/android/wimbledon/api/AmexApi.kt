/*
 * Sends a verification POST to the URL in the "amexVerify" setting and stores the server's reply.
 * Each callVerifyBenefits overload reads that URL and passes it to its matching runPostApi.
 * runPostApi reuses or creates a device ID, builds a JSON body from it and the stored user GUID,
 * and enqueues the call on a new OkHttpClient. A non-empty reply that AmexVerifyResponse.parse
 * turns into a non-null object is passed to handleAmexVerifyResponse, which writes it to the data
 * store. When the config or its verify URL is null, no request is made.
 */
package com.ibm.events.android.wimbledon.api

import com.google.gson.JsonElement
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.model.AmexConfig
import com.ibm.events.android.wimbledon.model.AmexVerifyCall
import com.ibm.events.android.wimbledon.model.AmexVerifyResponse
import com.ibm.events.android.wimbledon.util.WimDataStoreManager
import java.io.IOException
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@Singleton
class AmexApi @Inject constructor(
    private val appDataStoreManager: WimDataStoreManager,
    private val coreSettings: CoreSettings
) {

    private val TAG = AmexApi::class.java.simpleName

    private fun getAmexVerifyConfig(): AmexConfig? {
        return AmexConfig.parse(coreSettings.getSetting("amexVerify"))
    }

    /**
     * The debug copy is written for every reply handed in. amexVerifyResponse is overwritten only
     * when the text parses as a JSON object or array, so a non-JSON reply leaves the earlier
     * stored value in place.
     */
    private fun handleAmexVerifyResponse(amexRespone: AmexVerifyResponse, responseString: String) {
        Utils.log(TAG, "[handleAmexVerifyResponse] responseString: $responseString ")
        if (isJSONValid(responseString)) {
            appDataStoreManager.amexVerifyResponse = responseString
            appDataStoreManager.amexVerifyResponseDebug = responseString
        } else {

            appDataStoreManager.amexVerifyResponseDebug = responseString
        }
    }

    private fun requestParams(request: Request) : String? {
        return try {
            // Writing the body of a rebuilt copy into an okio Buffer reads the payload as UTF-8
            // text for logging. Only IOException is caught, and it yields null. Both callers build
            // POST requests with a body, so the non-null assertion holds for them.
            val copy = request.newBuilder().build()
            val buffer = Buffer()
            copy.body!!.writeTo(buffer)
            buffer.readUtf8()
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    private fun runPostApi(url: String) {
      // A stored non-blank ID is reused. A null or blank one is replaced by a random UUID that is
      // saved, so later calls send that same ID.
      val uuid = if(appDataStoreManager.appDeviceID.isNullOrBlank()) UUID.randomUUID().toString().also {
          appDataStoreManager.appDeviceID = it
      } else {
          appDataStoreManager.appDeviceID!!
      }
        Utils.log(TAG, "[runPostApi] uuid: $uuid")
        val element: JsonElement = AmexVerifyCall.json(AmexVerifyCall("wim", uuid, appDataStoreManager.emsUserPublicGUID))
        val requestBody: RequestBody = element.toString().toRequestBody(
            "application/json; charset=utf-8".toMediaType()
        )
       var request: Request = Request.Builder()
            .url(url)
            .post(requestBody)
            .build()

        Utils.log(TAG, "[runPostApi] requestParams: ${requestParams(request)}")

        val client = OkHttpClient()
        val call2 = client.newCall(request)
        // enqueue returns at once and the reply arrives on an OkHttp worker thread. A failure is
        // only logged and leaves the store unchanged.
        call2.enqueue(object : Callback {
            override fun onFailure(call2: Call, e: IOException) {
                Utils.log(TAG, "[onFailure] ${e.message}")
                e.printStackTrace()
            }

            override fun onResponse(call2: Call, response: Response) {
                try {
                     var responseResult : String? = response.body?.string()
                    Utils.log(TAG, "[onResponse] $responseResult")
                    if(!responseResult.isNullOrEmpty()) {
                        val amexRespone = AmexVerifyResponse.parse(responseResult)
                        // response.body?.toString() only checks that the body object exists. It
                        // does not re-read the content already consumed by string().
                        if (amexRespone != null && response.body?.toString() != null) {
                            handleAmexVerifyResponse(amexRespone, responseResult)
                        }
                    } else {
                        Utils.log(TAG, "[onResponse] no response back! ")
                    }
                } catch (e: Exception) {
                    // Any exception from parsing or storing is logged here and not passed on.
                    Utils.log(TAG, e)
                }
            }
        })
    }

    /**
     * onApiResult is called only after a reply has been stored, and it runs on OkHttp's worker
     * thread. It is never called on a network failure, an empty or unparsable reply, or a missing
     * URL.
     */
    fun callVerifyBenefits(onApiResult: (String?) -> Unit) {
        val postUrl = getAmexVerifyConfig()?.verify
        Utils.log(TAG, "[callVerifyBenefits] postUrl: $postUrl")
        postUrl?.let {
            runPostApi(it, onApiResult)
        }
    }


    /**
     * The text is tried as a JSON object first, then as an array. For example, "[1,2]" fails
     * JSONObject but passes JSONArray and gives true, while "abc" fails both and gives false.
     */
    fun isJSONValid(test: String): Boolean {
        try {
            JSONObject(test)
        } catch (ex: JSONException) {
            // e.g. in case JSONArray is valid as well...
            try {
                JSONArray(test)
            } catch (ex1: JSONException) {
                return false
            }
        }
        return true
    }

    /**
     * Same flow as the callback overload, but the reply only reaches the data store.
     */
    fun callVerifyBenefits() {
        val postUrl = getAmexVerifyConfig()?.verify
        Utils.log(TAG, "[callVerifyBenefits] postUrl: $postUrl")
        postUrl?.let {
            runPostApi(it)
        }
    }

    private fun runPostApi(url: String, onApiResult: (String?) -> Unit) {
        val uuid = if(appDataStoreManager.appDeviceID.isNullOrBlank()) UUID.randomUUID().toString().also {
            appDataStoreManager.appDeviceID = it
        } else {
            appDataStoreManager.appDeviceID!!
        }
        Utils.log(TAG, "[runPostApi] uuid: $uuid")
        val element: JsonElement = AmexVerifyCall.json(AmexVerifyCall("wim", uuid, appDataStoreManager.emsUserPublicGUID))
        val requestBody: RequestBody = element.toString().toRequestBody(
            "application/json; charset=utf-8".toMediaType()
        )
        val request: Request = Request.Builder()
            .url(url)
            .post(requestBody)
            .build()

        Utils.log(TAG, "[runPostApi] requestParams: ${requestParams(request)}")

        val client = OkHttpClient()
        val call2 = client.newCall(request)
        call2.enqueue(object : Callback {
            override fun onFailure(call2: Call, e: IOException) {
                Utils.log(TAG, "[onFailure] ${e.message}")
                e.printStackTrace()
            }

            override fun onResponse(call2: Call, response: Response) {
                try {
                    val responseResult = response.body?.string()
                    Utils.log(TAG, "[onResponse] $responseResult")
                    if (!responseResult.isNullOrEmpty()) {
                        val amexRespone = AmexVerifyResponse.parse(responseResult)
                        if (amexRespone != null && response.body?.toString() != null) {
                            handleAmexVerifyResponse(amexRespone, responseResult)
                            // The callback runs after handleAmexVerifyResponse, so the store
                            // already holds the reply when the caller is notified.
                            onApiResult.invoke(responseResult)
                        }
                    } else {
                        Utils.log(TAG, "[onResponse] no response back! ")
                    }
                } catch (e: Exception) {
                    Utils.log(TAG, e)
                }
            }
        })
    }



}
