/*
 * Parses JSON into objects, or into lists of a given class, through one shared Gson, and
 * serialises objects back.
 */
package com.live.play.haoqiu.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson wrapper; a parse error gives null.
 */
public class GsonTools {
	private static final Gson gson = new Gson();

	public static <T> T fromJson(String json, Class<T> cls) {
		try {
			return gson.fromJson(json, cls);
		} catch (Exception e) {
			return null;
		}
	}

	public static <T> List<T> toList(String json, Class<T> cls) {
		try {
			List<T> list = new ArrayList<>();
			// Each array element is parsed on its own with the class, because T is erased at
			// runtime; input that is not a JSON array throws and yields null.
			for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
				list.add(gson.fromJson(element, cls));
			}
			return list;
		} catch (Exception e) {
			return null;
		}
	}

	public static String toJson(Object obj) {
		return gson.toJson(obj);
	}
}
