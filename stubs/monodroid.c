/* Stand-in for the managed runtime's native side: binds each line of a peer's method table to a
 * libffi closure that hands the call to mono.android.Runtime.invoke. Arguments: I and L...; only. */
#include <jni.h>
#include <ffi.h>
#include <stdlib.h>
#include <string.h>

typedef struct {
	jstring type, name;
	int argc;
	ffi_type *types[18];
	ffi_cif cif;
} Bound;

static jclass runtime, integer, object;
static jmethodID invoke, valueOf;

/* The bound native method: (JNIEnv *, peer, args...) */
static void call (ffi_cif *cif, void *ret, void **args, void *data)
{
	Bound *b = data;
	JNIEnv *env = *(JNIEnv **) args[0];
	jobjectArray boxed = (*env)->NewObjectArray (env, b->argc, object, NULL);
	for (int i = 0; i < b->argc; i++) {
		jobject v = b->types[i + 2] == &ffi_type_sint32
			? (*env)->CallStaticObjectMethod (env, integer, valueOf, *(jint *) args[i + 2])
			: *(jobject *) args[i + 2];
		(*env)->SetObjectArrayElement (env, boxed, i, v);
	}
	(*env)->CallStaticVoidMethod (env, runtime, invoke, b->type, b->name, *(jobject *) args[1], boxed);
}

JNIEXPORT void JNICALL Java_mono_android_Runtime_register (JNIEnv *env, jclass cls, jstring managedType, jclass nativeClass, jstring methods)
{
	if (!runtime) {
		runtime = (*env)->NewGlobalRef (env, cls);
		integer = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "java/lang/Integer"));
		object = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "java/lang/Object"));
		invoke = (*env)->GetStaticMethodID (env, cls, "invoke", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/Object;[Ljava/lang/Object;)V");
		valueOf = (*env)->GetStaticMethodID (env, integer, "valueOf", "(I)Ljava/lang/Integer;");
	}
	jstring type = (*env)->NewGlobalRef (env, managedType);
	const char *utf = (*env)->GetStringUTFChars (env, methods, NULL);
	char *table = strdup (utf);
	(*env)->ReleaseStringUTFChars (env, methods, utf);
	for (char *line = table, *end; (end = strchr (line, '\n')); line = end + 1) {
		*end = 0;
		char *sig = strchr (line, ':');
		*sig++ = 0;
		*strchr (sig, ':') = 0;
		Bound *b = calloc (1, sizeof *b);
		b->type = type;
		b->name = (*env)->NewGlobalRef (env, (*env)->NewStringUTF (env, line));
		b->types[0] = b->types[1] = &ffi_type_pointer;
		for (char *p = sig + 1; *p != ')'; p++) {
			b->types[2 + b->argc++] = *p == 'I' ? &ffi_type_sint32 : &ffi_type_pointer;
			if (*p == 'L')
				p = strchr (p, ';');
		}
		void *code;
		ffi_closure *closure = ffi_closure_alloc (sizeof (ffi_closure), &code);
		ffi_prep_cif (&b->cif, FFI_DEFAULT_ABI, b->argc + 2, &ffi_type_void, b->types);
		ffi_prep_closure_loc (closure, &b->cif, call, b, code);
		JNINativeMethod method = { line, sig, code };
		/* A failure stays pending, so the peer's class fails to load. */
		if ((*env)->RegisterNatives (env, nativeClass, &method, 1) != 0)
			break;
	}
	free (table);
}
