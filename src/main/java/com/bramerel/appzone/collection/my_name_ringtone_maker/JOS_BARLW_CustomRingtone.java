/*
 * Saves typed text the way the name screen does, but the saved file goes to this class's own
 * static ringtoneFile. That field hides the parent's field of the same name, so the parent's value
 * stays as it was.
 */
package com.bramerel.appzone.collection.my_name_ringtone_maker;

import java.io.File;

/**
 * Screen that speaks any typed text and saves it as an audio file, with the name screen's layout
 * and rules; the share screen reads its file when started with a flag other than "true".
 */
public class JOS_BARLW_CustomRingtone extends JOS_BARLW_NameToRingtone
{
	public static File ringtoneFile;

	@Override
	public String keepRingtoneFile(File file) {
		// The parent's static ringtoneFile is left alone; NameScreenTest checks this.
		ringtoneFile = file;
		return "false";
	}
}
