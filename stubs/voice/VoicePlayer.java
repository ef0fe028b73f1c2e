// Stand-in for the app's voice-broadcast player: the speaker is a device and there is no
// text-to-speech here, so a text handed to it is only logged.
package voice;

import android.util.Log;

import com.velvoria.android.common.bean.PushExtraBean;

public final class VoicePlayer {
    public static final VoicePlayer INSTANCE = new VoicePlayer();

    private VoicePlayer() {
    }

    public void speak(PushExtraBean bean) {
        Log.i("VoicePlayer", "speak: " + (bean == null ? null : bean.getVoice()));
    }
}
