/*
 * Stand-in for org.json.me, which no package registry serves: the members that com.ne calls,
 * handed on to org.json.
 */
package org.json.me;

public class JSONException extends Exception {

	public JSONException(String message) {
		super(message);
	}
}
