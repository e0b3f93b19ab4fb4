package com.elrania.base.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Reads dates in several shapes but always writes them as "yyyy-MM-dd HH:mm:ss".
 * Both methods are synchronized: responses are parsed on several threads at once, and the shared
 * SimpleDateFormat instances are not thread-safe (a parse could fail or return another date).
 */
public class GsonDateAdapter implements JsonSerializer<Date>, JsonDeserializer<Date> {

    public final static SimpleDateFormat mDefFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    public final static SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    @Override
    public synchronized Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        if (json == null) {
            return null;
        }

        try {
            // Tried first because the date-only pattern also parses the start of a full timestamp
            // and would drop the time.
            return mDefFormat.parse(json.getAsString());//"yyyy-MM-dd HH:mm:ss"形式数据
        } catch (Exception e) {
        }

        try {
            return mDateFormat.parse(json.getAsString());//"yyyy-MM-dd"形式数据
        } catch (Exception e) {
        }

        try {
            // Epoch milliseconds, reached only when neither pattern matches.
            return new Date(json.getAsLong());//时间戳形式数据
        } catch (Exception e) {
        }

        try {
            return new Date(json.getAsString());//Date.parse 支持的格式
        } catch (Exception e) {
        }

        throw new JsonParseException("日期解析错误，" + json.getAsString());
    }

    @Override
    public synchronized JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
        if (src == null) {
            // A null date is written as an empty string, not JSON null.
            return new JsonPrimitive("");
        }
        return new JsonPrimitive(mDefFormat.format(src));
    }
}
