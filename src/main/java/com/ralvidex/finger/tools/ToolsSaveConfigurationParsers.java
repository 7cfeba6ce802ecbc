/*
 * Builds a ConfigurationData for each kind of gesture action, turns it into JSON and stores it in
 * the app's shared preferences under the gesture name. Each save method first derives a readable
 * label from its input (a setting name, a shortcut extra, a contact name or an app label) and
 * formats that label into the ActionType's description string. It then hands the JSON to
 * savePreference. The key is the gesture name itself, so saving again for the same gesture
 * replaces the earlier entry. The preset methods at the end write fixed launcher intents under
 * fixed keys.
 */
package com.ralvidex.finger.tools;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.ralvidex.finger.R;
import com.ralvidex.finger.core.utils.SerializableUtils;
import com.ralvidex.finger.data.ActionType;
import com.ralvidex.finger.data.ConfigurationData;
import com.ralvidex.finger.ui.commons.activities.base.BaseShowMessageActivity;
import com.ralvidex.finger.utils.shared_preferences_utils.CustomSharedPreferences;

import java.net.URISyntaxException;

public class ToolsSaveConfigurationParsers extends Tools {

	/**
	 * The label comes from getSettingName, and the full intent string is stored as the action.
	 */
	public static void saveSystemSettings (String gestureName, String intentString, Context context) {
		String systemOptionName = getSettingName(intentString);
		savePreference(gestureName, SerializableUtils.toJson(new ConfigurationData(intentString, gestureName, context.getString(ActionType.SYSTEM_SETTINGS.getActionStringRes(), systemOptionName), ActionType.SYSTEM_SETTINGS)), context);
	}

	/**
	 * Keeps the last segment only when the dotted string has exactly three or four parts, then
	 * turns underscores into spaces. For example, "android.settings.WIFI_SETTINGS" splits into 3
	 * parts, giving "WIFI_SETTINGS" and then "WIFI SETTINGS". Any other part count keeps the whole
	 * string, with only the underscores replaced.
	 */
	public static String getSettingName (String intentString) {
		String systemOptionName = intentString;
		if (intentString.split("\\.").length == 3) {
			systemOptionName = systemOptionName.split("\\.")[2];
		}
		// This check matches only when the first one did not, because the segment taken at index 2
		// contains no dots.
		if (systemOptionName.split("\\.").length == 4) {
			systemOptionName = systemOptionName.split("\\.")[3];
		}
		systemOptionName = systemOptionName.replace("_", " ");
		return systemOptionName;
	}

	/**
	 * The URL serves both as the stored action and as the value formatted into the description.
	 */
	public static void saveUrl (String gestureName, String url, Context context) {
		savePreference(gestureName, SerializableUtils.toJson(new ConfigurationData(url, gestureName, context.getString(ActionType.URL.getActionStringRes(), url), ActionType.URL)), context);
	}

	/**
	 * Uses the ConfigurationData constructor that has no description, and takes the gesture name
	 * first rather than the action string.
	 */
	public static void saveConfiguration (String gestureName, String intentToStart, Context context, ActionType actionType) {
		savePreference(gestureName, SerializableUtils.toJson(new ConfigurationData(gestureName, intentToStart, actionType)), context);
	}

	public static void saveShortcut (String gestureName, String intentString, Context context) {
		String shortcutName = getShortcutName(intentString);
		savePreference(gestureName, SerializableUtils.toJson(new ConfigurationData(intentString, gestureName, context.getString(ActionType.SHORTCUT.getActionStringRes(), shortcutName), ActionType.SHORTCUT)), context);
	}

	/**
	 * Returns null when the URI can't be parsed. A missing shortcutName extra yields just
	 * "shortcut".
	 */
	public static String getShortcutName (String intentString) {
		String shortcutName = null;
		Intent intentShortCut;
		try {
			intentShortCut = Intent.parseUri(intentString, 0);
			if (intentShortCut != null) {
				shortcutName = intentShortCut.getStringExtra("shortcutName");
				// An extra of "Camera" gives "Camera shortcut".
				shortcutName = shortcutName != null ? shortcutName + " shortcut" : "shortcut";
			}
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
		return shortcutName;
	}

	public static void saveWhatsAppConversation (String gestureName, String intentWhatsAppCompleteString, Context context) {
		String contactName = getWhatsAppContactName(intentWhatsAppCompleteString);
		savePreference(gestureName,
			SerializableUtils.toJson(
				new ConfigurationData
					(intentWhatsAppCompleteString,
						gestureName,
						context.getString(ActionType.WHATSAPP_CONVERSATION.getActionStringRes(), contactName),
						ActionType.WHATSAPP_CONVERSATION
					)
			), context
		);
	}

	public static String getWhatsAppContactName (String intentWhatsAppString) {
		// Splits on every '=' or ';' and takes the eleventh field as the name, decoding only "%20"
		// into spaces before " WhatsApp" is appended.
		String contactName, parts[] = intentWhatsAppString.split("=|;");
		contactName = parts.length >= 11 ? parts[10] : null;
		return (contactName != null ? contactName.replaceAll("%20", " ") : contactName) + " WhatsApp";
	}

	/**
	 * Parses the intent URI, takes its component's package name and asks the PackageManager for
	 * that application's label. A malformed URI or an uninstalled package yields the localized
	 * app-not-found string. If no package name or PackageManager is available, the result stays
	 * null.
	 */
	public static String getAppLabel (String intentString, Context context) {
		String appLabel = null;
		String packageName = null;
		PackageManager packageManager;
		Intent appIntent;
		ApplicationInfo applicationInfo;
		try {
			appIntent = Intent.parseUri(intentString, 0);

			if (appIntent != null) {
				packageName = appIntent.getComponent().getPackageName();
			}

			packageManager = context.getPackageManager();
			if (packageName != null && packageManager != null) {
				applicationInfo = packageManager.getApplicationInfo(packageName, 0);
				appLabel = context.getPackageManager().getApplicationLabel(applicationInfo).toString();
			}
		} catch (PackageManager.NameNotFoundException | URISyntaxException e1) {
			e1.printStackTrace();
			appLabel = context.getString(R.string.error_app_not_found);
		}
		return appLabel;
	}

	public static void saveOpenApp (String gestureName, String intentString, Context context) {
		String appLabel = getAppLabel(intentString, context);
		savePreference(gestureName,
			SerializableUtils.toJson(
				new ConfigurationData(
					intentString,
					gestureName,
					context.getString(ActionType.OPEN_APP.getActionStringRes(), appLabel), ActionType.OPEN_APP)
			), context
		);
	}

	/**
	 * Index 0 is the contact name used in the description and index 1 the number stored as the
	 * action. Both are null when the lookup fails, and the entry is still saved. A picked contact
	 * comes as its "content://" URI; a number typed in the phone number dialog is stored as it is.
	 */
	public static void saveCallSomeone (String contactPhoneNumber, String gestureName, Activity activity) {
		String[] contactNameAndNumber = contactPhoneNumber.startsWith("content") ? getContactNameAndNumber(contactPhoneNumber, activity) : new String[]{contactPhoneNumber, contactPhoneNumber};

		savePreference(gestureName,
			SerializableUtils.toJson(
				new ConfigurationData(
					contactNameAndNumber[1],
					gestureName,
					activity.getString(ActionType.CALL_SOMEONE.getActionStringRes(), contactNameAndNumber[0]),
					ActionType.CALL_SOMEONE
				)), activity);
	}

	/**
	 * Resolves a picked phone entry into its display name and number by querying the contacts
	 * provider for one phone row. The result is always a two-element array, and both elements stay
	 * null when the activity is null, the URI has no data, or no row matches.
	 */
	public static String[] getContactNameAndNumber (String contactNumberWithAndroidUrl, Activity activity) {
		String contactName = null;
		String contactNumber = null;
		Intent intent;
		String contactId;
		Cursor cursorId = null;
		Uri uriContact;
		ContentResolver contentResolverId;
		String[] contactNameAndNumber = new String[2];
		try {
			if (activity != null) {
				intent = Intent.parseUri(contactNumberWithAndroidUrl, 0);
				uriContact = intent.getData();

				if (uriContact != null) {
					// The last path segment is used as a Phone row _ID, so the URI must point at a
					// phone data row rather than at a contact.
					contactId = uriContact.getLastPathSegment();
					contentResolverId = activity.getContentResolver();
					if (contentResolverId != null) {
						cursorId = contentResolverId.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone._ID + "=?", new String[]{contactId}, null);
					}

					if ((cursorId != null) && (cursorId.getCount() > 0)) {

						// Only the first matching row is read.
						if (cursorId.moveToFirst()) {
							contactNumber = cursorId.getString(
								cursorId.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
							);
							contactName = cursorId.getString(
								cursorId.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
							);
							contactNameAndNumber[0] = contactName;
							contactNameAndNumber[1] = contactNumber;
						}
					}
				}
			}
		} catch (Throwable e) {
			// Catching Throwable covers both URI parse errors and query failures. The message is
			// shown only when the activity can display one.
			if (activity instanceof BaseShowMessageActivity) {
				((BaseShowMessageActivity) activity).showMessage("Error, try again");
			}
		} finally {
			// Runs after an exception as well, so the cursor is closed on every path.
			if (cursorId != null) {
				cursorId.close();
			}
			// This check also runs after a caught failure, so a single failure can show both
			// messages.
			if (TextUtils.isEmpty(contactNumber)) {
				if (activity instanceof BaseShowMessageActivity) {
					((BaseShowMessageActivity) activity).showMessage("PHONE NUMBER NOT FOUND FOR THE CONTACT");
				}
			}
		}

		return contactNameAndNumber;
	}

	/**
	 * commit writes synchronously before returning, so the entry is stored by the time a save
	 * method ends.
	 */
	private static void savePreference (String key, String value, Context context) {
		SharedPreferences.Editor editor = new CustomSharedPreferences(context).getEditor();
		editor.putString(key, value);
		editor.commit();
	}

	/**
	 * The preset methods pass the same string as the preference key and as the gesture name.
	 */
	public static void saveFacebookShortcut (Context context) {
		savePreference("Facebook", SerializableUtils.toJson(new ConfigurationData("#Intent;action=android.intent.action.MAIN;category=android.intent.category.LAUNCHER;component=com.facebook.katana/.LoginActivity;end", "Facebook", context.getString(ActionType.OPEN_APP.getActionStringRes(), "Facebook"), ActionType.OPEN_APP)), context);
	}

	public static void saveMapsShortcut (Context context) {
		savePreference("Maps", SerializableUtils.toJson(new ConfigurationData("#Intent;action=android.intent.action.MAIN;category=android.intent.category.LAUNCHER;component=com.google.android.apps.maps/com.google.android.maps.MapsActivity;end", "Maps", context.getString(ActionType.OPEN_APP.getActionStringRes(), "Maps"), ActionType.OPEN_APP)), context);
	}

	public static void savePlayStoreShortcut (Context context) {
		// The key is lowercase "play store", while the description uses a longer display name.
		savePreference("play store", SerializableUtils.toJson(new ConfigurationData("#Intent;action=android.intent.action.MAIN;category=android.intent.category.LAUNCHER;component=com.android.vending/.AssetBrowserActivity;end", "play store", context.getString(ActionType.OPEN_APP.getActionStringRes(), "Google Play Store"), ActionType.OPEN_APP)), context);
	}

	public static void saveGmailShortcut (Context context) {
		savePreference("Gmail", SerializableUtils.toJson(new ConfigurationData("#Intent;action=android.intent.action.MAIN;category=android.intent.category.LAUNCHER;component=com.google.android.gm/.ConversationListActivityGmail;end", "Gmail", context.getString(ActionType.OPEN_APP.getActionStringRes(), "Gmail"), ActionType.OPEN_APP)), context);
	}

	public static void saveWhatsAppShortcut (Context context) {
		savePreference("WhatsApp", SerializableUtils.toJson(new ConfigurationData("#Intent;action=android.intent.action.MAIN;category=android.intent.category.LAUNCHER;component=com.whatsapp/.Main;end", "WhatsApp", context.getString(ActionType.OPEN_APP.getActionStringRes(), "WhatsApp"), ActionType.OPEN_APP)), context);
	}

}
