/*
 * Wraps one MediaRecorder that records microphone audio into outputFile. startRecording creates
 * and starts a recorder, and stopRecording stops and releases it. The recording flag tracks
 * whether start succeeded, and stopRecording uses it to decide whether stop may be called.
 */
package app.sound;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

public class SoundRecorder {

    public MediaRecorder recorder;

    public File outputFile;

    public boolean recording = false;

    public boolean startRecording() {

        try {

            // outputFile must be set before starting; otherwise nothing is created and false is
            // returned.
            if(outputFile == null)
                return false;

            recorder = new MediaRecorder();
            // MediaRecorder requires this order: source, then format, then encoder and output
            // file, then prepare before start.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(outputFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            recording = true;

            return true;

        } catch (IOException e) {

            // A failed prepare leaves the recorder unusable, so it is reset, released and dropped,
            // and a later start builds a new one.
            recorder.reset();
            recorder.release();
            recorder = null;
            recording = false;
            e.printStackTrace();

        } catch (IllegalStateException e) {

            // Here recording is still false, so stopRecording skips stop() and only releases the
            // recorder.
            stopRecording();
            e.printStackTrace();
            recording = false;

        }

        return false;

    }

    public void stopRecording() {
        // With no recorder, nothing happens, so repeated calls leave the state unchanged.
        if(recorder != null){
            // stop() throws when no audio has arrived yet; the recorder is released either way.
            if(recording)

                try {

                    recorder.stop();

                } catch (Exception e) {

                    e.printStackTrace();

                }
            recorder.release();
            recorder = null;
            recording = false;
        }
    }
}
