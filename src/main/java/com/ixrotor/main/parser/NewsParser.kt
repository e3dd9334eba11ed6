/*
 * Turns a Gson JsonArray of news items into NewsInfoModel objects, each built fresh with no shared
 * state. parserNewsModel is the only public entry; it hands every element to parserNewsInfoModel,
 * which copies the scalar fields and, when "media" is a JSON object, calls parserNewsMediaModel.
 * That method fills up to three image slots, thumbnail, medium and large, each through
 * parserNewsImageModel. Absent keys leave the model's defaults, while a value that asInt or
 * asJsonObject cannot convert throws and ends the whole parse with no partial list.
 */
package com.ixrotor.main.parser

import com.talrinia.networking.models.api6.NewsImagesModel
import com.talrinia.networking.models.api6.NewsInfoModel
import com.talrinia.networking.models.api6.NewsMediaModel
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class NewsParser {
    companion object {
        /**
         * Maps file, width, height, mime_type and source_url onto one NewsImagesModel. Gson's
         * asInt truncates a JSON number, so a width of 640.7 becomes 640, and parses a string, so
         * "640" also gives 640, but "640px" throws NumberFormatException.
         */
        private fun parserNewsImageModel(jsonObject: JsonObject): NewsImagesModel {
            val model: NewsImagesModel = NewsImagesModel()
            if (jsonObject.has("file") && !jsonObject.get("file").isJsonNull) {
                val file: JsonElement = jsonObject.get("file")
                // A key that is present but JSON null is skipped, here and in
                // parserNewsInfoModel, so the model's default stays.
                model.setFile(file.asString)
            }
            if (jsonObject.has("width") && !jsonObject.get("width").isJsonNull) {
                val width: JsonElement = jsonObject.get("width")
                model.setWidth(width.asInt)
            }
            if (jsonObject.has("height") && !jsonObject.get("height").isJsonNull) {
                val height: JsonElement = jsonObject.get("height")
                model.setHeight(height.asInt)
            }
            if (jsonObject.has("mime_type") && !jsonObject.get("mime_type").isJsonNull) {
                val mime_type: JsonElement = jsonObject.get("mime_type")
                model.setMimeType(mime_type.asString)
            }
            if (jsonObject.has("source_url") && !jsonObject.get("source_url").isJsonNull) {
                val source_url: JsonElement = jsonObject.get("source_url")
                model.setSourceUrl(source_url.asString)
            }
            return model
        }

        /**
         * Copies id, title, link, excerpt and both dates; the dates are stored as the raw strings
         * with no parsing, and id follows the same asInt rules as the image sizes.
         */
        private fun parserNewsInfoModel(jsonObject: JsonObject): NewsInfoModel {
            val newsInfoModel: NewsInfoModel = NewsInfoModel()
            if (jsonObject.has("id") && !jsonObject.get("id").isJsonNull) {
                val id: JsonElement = jsonObject.get("id")
                newsInfoModel.setId(id.asInt)
            }
            if (jsonObject.has("title") && !jsonObject.get("title").isJsonNull) {
                val title: JsonElement = jsonObject.get("title")
                newsInfoModel.setTitle(title.asString)
            }
            if (jsonObject.has("link") && !jsonObject.get("link").isJsonNull) {
                val link: JsonElement = jsonObject.get("link")
                newsInfoModel.setLink(link.asString)
            }
            if (jsonObject.has("excerpt") && !jsonObject.get("excerpt").isJsonNull) {
                val excerpt: JsonElement = jsonObject.get("excerpt")
                newsInfoModel.setExcerpt(excerpt.asString)
            }
            if (jsonObject.has("date_added") && !jsonObject.get("date_added").isJsonNull) {
                val date_added: JsonElement = jsonObject.get("date_added")
                newsInfoModel.setDateAdded(date_added.asString)
            }
            if (jsonObject.has("date_modified") && !jsonObject.get("date_modified").isJsonNull) {
                val date_modified: JsonElement = jsonObject.get("date_modified")
                newsInfoModel.setDateModified(date_modified.asString)
            }
            if (jsonObject.has("media")) {
                val media: JsonElement = jsonObject.get("media")
                if (!media.isJsonNull) {
                    // The type check means a "media" value that is an array or a primitive is
                    // skipped and media stays unset, instead of throwing.
                    if (jsonObject.get("media") is JsonObject) {
                        val mediaObject: JsonElement = jsonObject.get("media")
                        val media_object: JsonObject = mediaObject.asJsonObject
                        newsInfoModel.setMedia(parserNewsMediaModel(media_object))
                    }
                }
            }
            return newsInfoModel
        }

        /**
         * Each of the three sizes is handled on its own, so a payload with only "large" yields a
         * model whose thumbnail and medium stay at their defaults.
         */
        private fun parserNewsMediaModel(jsonObject: JsonObject): NewsMediaModel {
            val newsMediaModel: NewsMediaModel = NewsMediaModel()
            if (jsonObject.has("thumbnail")) {
                val thumbnail: JsonElement = jsonObject.get("thumbnail")
                if (!thumbnail.isJsonNull) {
                    if (jsonObject.get("thumbnail") is JsonObject) {
                        val thumbnail_object: JsonObject = jsonObject.getAsJsonObject("thumbnail")
                        newsMediaModel.setThumbnail(parserNewsImageModel(thumbnail_object))
                    }
                }
            }
            if (jsonObject.has("medium")) {
                val medium: JsonElement = jsonObject.get("medium")
                if (!medium.isJsonNull) {
                    if (jsonObject.get("medium") is JsonObject) {
                        val medium_object: JsonObject = jsonObject.getAsJsonObject("medium")
                        newsMediaModel.setMedium(parserNewsImageModel(medium_object))
                    }
                }
            }
            if (jsonObject.has("large")) {
                val large: JsonElement = jsonObject.get("large")
                if (!large.isJsonNull) {
                    if (jsonObject.get("large") is JsonObject) {
                        val large_object: JsonObject = jsonObject.getAsJsonObject("large")
                        newsMediaModel.setLarge(parserNewsImageModel(large_object))
                    }
                }
            }
            return newsMediaModel
        }

        @JvmStatic
        fun parserNewsModel(jsonArray: JsonArray?): MutableList<NewsInfoModel> {
            val newsInfoList: MutableList<NewsInfoModel> = ArrayList<NewsInfoModel>()
            // A null array and an empty array both give an empty list, never null.
            if (jsonArray != null) {
                if (jsonArray.size() > 0) {
                    val size: Int = jsonArray.size()
                    for (i in 0 until size) {
                        val newsInfo: JsonElement = jsonArray[i]
                        // asJsonObject throws IllegalStateException for any element that is not an
                        // object, so one such element aborts the call for the whole array.
                        val jsonObject: JsonObject = newsInfo.asJsonObject
                        newsInfoList.add(parserNewsInfoModel(jsonObject))
                    }
                }
            }

            return newsInfoList
        }
    }


}
