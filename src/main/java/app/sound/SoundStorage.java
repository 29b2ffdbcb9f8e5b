/*
 * Creates the SoundMeter folder under external storage when the class is first used, and makes
 * empty files in it.
 */
package app.sound;

import android.os.Environment;

import java.io.File;
import java.io.IOException;

public class SoundStorage {
    /**
     * The paths end with a separator, so file names can be appended directly.
     */
    public final static String storageDir = Environment.getExternalStorageDirectory().getPath()+ File.separator;
    public final static String soundDir = storageDir + "SoundMeter" +File.separator;

    static {

        File dir = new File(storageDir);

        if(!dir.exists()){

            dir.mkdirs();

        }

        File soundfile = new File(soundDir);

        if(!soundfile.exists()){

            soundfile.mkdirs();

        }
    }

    /**
     * An existing file with this name is deleted first, and the File is returned even if creating
     * it failed.
     */
    public static File createFile(String name) {

        File file = new File(soundDir + name);
        if (file.exists())
            file.delete();

        try {

            file.createNewFile();

        } catch (IOException e) {

            e.printStackTrace();

        }

        return file;

    }
}
