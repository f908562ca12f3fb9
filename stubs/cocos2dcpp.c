/* Stand-in for the native game library libcocos2dcpp.so (the Cocos2d-x engine and the game in C++):
 * it only lets System.loadLibrary("cocos2dcpp") succeed; no engine runs. */
int JNI_OnLoad(void *vm, void *reserved) {
    return 0x00010006; /* JNI_VERSION_1_6 */
}
