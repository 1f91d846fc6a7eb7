/* The 'native-lib' library that MainActivity loads; built for the host by the pom. */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_normezo_education_main_MainActivity_stringFromJNI(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, "Hello from C");
}
