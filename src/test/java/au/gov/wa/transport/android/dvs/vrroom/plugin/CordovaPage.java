package au.gov.wa.transport.android.dvs.vrroom.plugin;

import android.app.Activity;
import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.cordova.ConfigXmlParser;
import org.apache.cordova.CordovaInterfaceImpl;
import org.apache.cordova.CordovaWebViewImpl;
import org.apache.cordova.PluginResult;
import org.robolectric.Robolectric;

/**
 * The web page's part, for the example and the tests: no JavaScript runs in Robolectric's WebView.
 * It stores data where the app's earlier release kept its plates, brings Cordova up from the app's
 * config.xml in an activity, calls the web view's PluginManager as cordova.exec does and keeps each
 * PluginResult that Cordova hands back toward JavaScript.
 */
final class CordovaPage {

	static final String SERVICE = "DoTSharedPreferenceData";

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final List<PluginResult> results = new ArrayList<>();
	private final CordovaWebViewImpl webView;

	CordovaPage() {
		ConfigXmlParser parser = new ConfigXmlParser();
		parser.parse(activity);
		// Results are kept here instead of reaching JavaScript; the callback id is dropped, so
		// exec tells calls apart by list position.
		webView = new CordovaWebViewImpl(CordovaWebViewImpl.createEngine(activity, parser.getPreferences())) {
			@Override
			public void sendPluginResult(PluginResult result, String callbackId) {
				results.add(result);
			}
		};
		webView.init(new CordovaInterfaceImpl(activity), parser.getPluginEntries(), parser.getPreferences());
	}

	/**
	 * Stores the value as the earlier release did: serialized, each byte as two letters counted
	 * from 'a', high nibble first, in file PLATES under key PLATES_KEY.
	 */
	void store(Serializable value) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Closing flushes the stream before toByteArray reads it.
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(value);
		}
		StringBuilder letters = new StringBuilder();
		for (byte b : bytes.toByteArray()) {
			// The 0xF masks drop sign extension: byte -84 (0xAC) gives nibbles 10 and 12, written
			// "km".
			letters.append((char) ('a' + ((b >> 4) & 0xF))).append((char) ('a' + (b & 0xF)));
		}
		storeText(letters.toString());
	}

	void storeText(String text) {
		activity.getSharedPreferences("PLATES", Context.MODE_PRIVATE).edit().putString("PLATES_KEY", text).commit();
	}

	/**
	 * Calls the plug-in as cordova.exec(success, error, SERVICE, action, []) does and returns the
	 * results that this call handed back.
	 */
	List<PluginResult> exec(String action) {
		// Results past this index belong to this call; the index also makes each callback id
		// differ.
		int before = results.size();
		webView.getPluginManager().exec(SERVICE, action, SERVICE + before, "[]");
		// Copied, so results added by later calls leave the returned list as it was.
		return new ArrayList<>(results.subList(before, results.size()));
	}

	static String describe(PluginResult result) {
		// getStatus is the Status ordinal, so it indexes values() for the name.
		return PluginResult.Status.values()[result.getStatus()] + " " + result.getStrMessage();
	}
}
