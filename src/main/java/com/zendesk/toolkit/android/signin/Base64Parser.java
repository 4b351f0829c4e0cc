/*
 * Converts Java-serialisable objects to and from Base64 strings through an okio Buffer. Decoding
 * restricts which class names the ObjectInputStream may resolve, using isAllowedClassName, and
 * rejects every proxy class before the final cast to the requested type. The class holds no state.
 */
package com.zendesk.toolkit.android.signin;

import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;

import okio.Buffer;
import okio.ByteString;

final class Base64Parser {

    private Base64Parser() {}

    /**
     * Throws ClassCastException when the decoded object is not an instance of objectClass, and
     * InvalidClassException when the stream names a class outside the allowed set.
     */
    static <T> T parseFromBase64(String base64Object, final Class<T> objectClass) throws IOException, ClassNotFoundException, ClassCastException {

        ByteString byteString = ByteString.decodeBase64(base64Object);
        Buffer buffer = new Buffer();
        buffer.write(byteString);

        ObjectInputStream in = new ObjectInputStream(buffer.inputStream()) {
            @Override
            protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                if (!isAllowedClassName(desc.getName(), objectClass)) {
                    throw new InvalidClassException(desc.getName(), "Unexpected serialized class");
                }
                return super.resolveClass(desc);
            }

            @Override
            protected Class<?> resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
                throw new InvalidClassException("Unexpected serialized proxy class");
            }
        };
        Object deserializedObject = in.readObject();
        in.close();

        return objectClass.cast(deserializedObject);
    }

    /**
     * Allows a name that equals objectClass, starts with "java.", or sits directly in
     * objectClass's package, not in a subpackage. Array names have their leading brackets
     * stripped: a single-letter primitive component such as "[I" is allowed outright, and
     * "[[La.b.Bar;" is unwrapped to "a.b.Bar". With objectClass a.b.Foo, "a.b.Bar" passes but
     * "a.b.c.Baz" fails because a dot follows the prefix. An objectClass without a package allows
     * only its own name and java names.
     */
    private static boolean isAllowedClassName(String name, Class<?> objectClass) {
        String componentName = name;
        boolean isArray = false;
        while (componentName.startsWith("[")) {
            componentName = componentName.substring(1);
            isArray = true;
        }
        if (isArray) {
            if (componentName.length() == 1) {
                return true;
            }
            if (componentName.startsWith("L") && componentName.endsWith(";")) {
                componentName = componentName.substring(1, componentName.length() - 1);
            }
        }
        if (componentName.equals(objectClass.getName()) || componentName.startsWith("java.")) {
            return true;
        }
        String objectClassName = objectClass.getName();
        int lastDot = objectClassName.lastIndexOf('.');
        if (lastDot < 0) {
            return false;
        }
        String packagePrefix = objectClassName.substring(0, lastDot + 1);
        return componentName.startsWith(packagePrefix)
                && componentName.indexOf('.', packagePrefix.length()) < 0;
    }

    /**
     * Serialises the object and returns its bytes as Base64. The object and everything it
     * references must be Serializable, or writeObject throws.
     */
    static String parseToBase64(Object serializableObject) throws IOException {

        Buffer buffer = new Buffer();
        ObjectOutputStream out = null;
        try {
            out = new ObjectOutputStream(buffer.outputStream());
            out.writeObject(serializableObject);
            // Closing before reading flushes the stream's buffered block data into the Buffer;
            // reading first could miss trailing bytes.
            out.close();

            ByteString byteString = buffer.readByteString();
            return byteString.base64();

        } finally {
            if (out != null) {
                out.close();
            }
        }
    }
}
