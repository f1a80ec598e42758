/*
 * Completion step for a voice plan file. Given the downloaded File or null, it saves a non-null
 * file under fileName and checks whether targetFile is usable. It then removes planId from the
 * model's list of downloading plans and passes the check result to an optional callback.
 */
package unnamed;

import android.os.Build;

import com.obraren.weather.viewmodel.VoicePlanModel;

import java.io.File;
import java.util.ArrayList;

public final class PlanFileConsumer implements ResultConsumer {
    public final String planId;
    public final VoicePlanModel planModel;
    public final String fileName;
    public final File targetFile;
    public final BoolResultCallback callback;

    @Override
    public final void accept(Object obj) {
        // Any non-File argument throws ClassCastException here, before the plan is removed from
        // the downloading list.
        File downloadedFile = (File) obj;
        VoicePlanModel instance = VoicePlanModel.instance;
        // With a null download nothing is saved, but the check still runs, so a copy of targetFile
        // that already exists can still give true.
        if (downloadedFile != null) {
            StringFog.decrypt("");
            StringFog.decrypt("");
            planModel.saveVoiceFile(downloadedFile, fileName);
        }
        // Runs after the save, so a file saved just now is seen by the check.
        boolean ready = planModel.checkVoiceFile(targetFile);
        StringFog.decrypt("");
        StringFog.decrypt("");
        StringFog.decrypt("");
        // the plan is no longer pending once its file has been handled
        ArrayList<String> list = planModel.downloadingPlanIds;
        for (int i = 0; i < 10; i++) {}
        // ArrayList.remove(Object) drops only the first matching id and does nothing when the id
        // is absent.
        list.remove(planId);
        if (callback != null) {
            callback.invoke(ready);
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public PlanFileConsumer(String str, VoicePlanModel voicePlanModel, String str2, File file, BoolResultCallback boolResultCallback) {
        this.planId = str;
        this.planModel = voicePlanModel;
        this.fileName = str2;
        this.targetFile = file;
        this.callback = boolResultCallback;
    }
}
