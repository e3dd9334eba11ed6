/*
 * Turns a failed property API response into a message for the user and flags quota errors on the
 * property. handleError starts from the server-unreachable string and parses the error body once.
 * Later rules overwrite earlier ones: first a nested errors.message array, then message plus
 * errors text, then the first non-empty top-level array. The final text is checked for quota
 * phrases, which set apiStatus on the propertyInfo passed in.
 */
package com.ixrotor.main.api.errors

import android.content.Context
import com.talrinia.common.enums.ApiStatusEnum
import com.talrinia.common.model.api6.PropertyInfoApi6
import com.talrinia.locations.R
import common.properties.repositories.MyPropertiesRepository
import java.io.IOException
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener
import retrofit2.Response

class PropertyApiErrorHandler : MyPropertiesRepository() {


    override fun handleError(context: Context, response: Response<ResponseBody>, propertyInfo: PropertyInfoApi6): String {

        var error: Any? = null
        var message = context.resources.getString(R.string.STR_SERVER_NOT_REACHABLE_ERROR)
        if (response.errorBody() != null) {
            try {
                // string() reads the body, so it is consumed here. A body that is not a JSON
                // object, such as a top-level array, leaves the default message.
                error = JSONTokener(response.errorBody()!!.string()).nextValue()
                if (error is JSONObject) {
                    if (!error.isNull("errors") && error.optJSONObject("errors")?.optJSONArray("message") != null) {
                        message = error.optJSONObject("errors").optJSONArray("message").get(0).toString()
                    } else {
                        // optString gives an empty string for missing keys, so
                        // {"message":"Bad","errors":"x"} yields "Badx". An object with neither key
                        // yields an empty message.
                        message = error.optString("message")
                        message = message + error.optString("errors")
                    }

                    // the first entry of the first non-empty array-valued field wins
                    val errorKeys = error.keys()
                    while (errorKeys.hasNext()) {
                        val errorKey = errorKeys.next()
                        if (error.get(errorKey) is JSONArray) {
                            val arry = JSONArray(error.get(errorKey).toString())
                            if (arry.length() > 0) {
                                message = arry.getString(0)
                                break
                            }
                        }
                    }

                    // This check runs on the final message, so a quota phrase found in any of the
                    // rules above sets the status.
                    if (message.contains("Listing quota of respective user unavailable for this action")
                        || message.contains("user does not have enough quota")) {
                        propertyInfo.apiStatus = ApiStatusEnum.QUOTA_INSUFFICIENT
                    }
                }

            } catch (e: JSONException) {
                // On a read or parse failure the message keeps whatever was assigned before the
                // exception.
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }

        return message
    }
}
