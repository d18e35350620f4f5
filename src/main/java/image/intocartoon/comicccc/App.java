/*
 * Application entry point: after the base AppClass starts up, it passes SpleshActivity to
 * setClass.
 */
package image.intocartoon.comicccc;

import image.intocartoon.comicccc.activity.SpleshActivity;

import think.outside.the.box.AppClass;

public class App extends AppClass {

    @Override
    public void onCreate() {
        super.onCreate();
        setClass(SpleshActivity.class);
    }
}
