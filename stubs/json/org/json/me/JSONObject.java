/*
 * Stand-in for org.json.me, which no package registry serves: the members that com.ne calls,
 * handed on to org.json.
 */
package org.json.me;

public class JSONObject {

	private final org.json.JSONObject object;

	public JSONObject(String source) throws JSONException {
		try {
			object = new org.json.JSONObject(source);
		} catch (org.json.JSONException e) {
			throw new JSONException(e.getMessage());
		}
	}

	JSONObject(org.json.JSONObject object) {
		this.object = object;
	}

	public JSONObject getJSONObject(String key) throws JSONException {
		try {
			return new JSONObject(object.getJSONObject(key));
		} catch (org.json.JSONException e) {
			throw new JSONException(e.getMessage());
		}
	}

	public JSONArray getJSONArray(String key) throws JSONException {
		try {
			return new JSONArray(object.getJSONArray(key));
		} catch (org.json.JSONException e) {
			throw new JSONException(e.getMessage());
		}
	}

	/** As in org.json.me, any value is given as its string form. */
	public String getString(String key) throws JSONException {
		try {
			return object.get(key).toString();
		} catch (org.json.JSONException e) {
			throw new JSONException(e.getMessage());
		}
	}
}
