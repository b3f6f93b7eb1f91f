// Stand-in for the Facebook share SDK's OpenGraphJSONUtility (renamed app.share.ShareJson in this build); only its
// photo processor interface, which turns a shared photo into the JSON the share dialog sends.
package app.share

import com.facebook.share.model.SharePhoto
import org.json.JSONObject

object ShareJson {
    interface PhotoProcessor {
        fun photoToJson(photo: SharePhoto): JSONObject?
    }
}
