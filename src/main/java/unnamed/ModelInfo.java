/*
 * Mutable holder of a nullable level, an integer index and a label, with getters for the label and
 * level.
 */
package unnamed;

import android.os.Build;

public class ModelInfo {

    /**
     * Boxed, so it may be null; getLevel returns it unchanged, including null.
     */
    public Integer level;

    public int index;

    public String label;

    public ModelInfo(Integer level, int index, String label) {
        this.level = level;
        this.index = index;
        this.label = label;
    }

    public String getLabel() {
        String result = label;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    public Integer getLevel() {
        Integer result = level;
        for (int i = 0; i < 10; i++){

        }
        return result;
    }
}
