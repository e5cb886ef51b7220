/*
 * Stand-in for the native game library hellocpp (the engine and the game are not rebuilt): each
 * native method only reports what reached it through android.util.Log, tag hellocpp.
 */
#include <jni.h>
#include <stdio.h>

static void report(JNIEnv *env, const char *text) {
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID d = (*env)->GetStaticMethodID(env, log, "d", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, d, (*env)->NewStringUTF(env, "hellocpp"),
			(*env)->NewStringUTF(env, text));
}

static void reportPay(JNIEnv *env, const char *name, jint payType, jint sceneType) {
	char text[64];
	snprintf(text, sizeof text, "%s %d %d", name, payType, sceneType);
	report(env, text);
}

JNIEXPORT void JNICALL Java_com_welmedor_fruit_FarmFruit_nativeExitGame(JNIEnv *env, jclass c) {
	report(env, "nativeExitGame");
}

JNIEXPORT void JNICALL Java_com_welmedor_fruit_FarmFruit_handleOnWindowFocusChanged(JNIEnv *env,
		jclass c, jboolean b) {
	report(env, b ? "handleOnWindowFocusChanged true" : "handleOnWindowFocusChanged false");
}

JNIEXPORT void JNICALL Java_com_welmedor_fruit_FarmFruitPay_nativePaySuccess(JNIEnv *env,
		jclass c, jint payType, jint sceneType) {
	reportPay(env, "nativePaySuccess", payType, sceneType);
}

JNIEXPORT void JNICALL Java_com_welmedor_fruit_FarmFruitPay_nativePayFail(JNIEnv *env,
		jclass c, jint payType, jint sceneType) {
	reportPay(env, "nativePayFail", payType, sceneType);
}
