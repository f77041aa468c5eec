/*
 * Hashes a byte range through a class found by reflection. The nested caller resolves the class
 * and its methods once per instance. Each hash call creates a new instance of that class, feeds it
 * the range and reads back a long. Any failure gives the fallback value, including a lookup that
 * left fields null.
 */
package com.baidu.b.a;

import java.lang.reflect.Method;

final class ReflectiveHash extends HashAlgorithm {

    private ReflectiveCaller invoker;

    public ReflectiveHash(int start, int operateIndex) {
        this.bits = 32;
        this.start = start;
        this.length = operateIndex;
        this.invoker = new ReflectiveCaller();
    }

    @Override
    public BitVector hash(byte[] data, int offset, int totalLength) {
        // The fallback has the low 32 bits all set.
        long hashValue = 4294967295L;
        try {
            Object impl = invoker.newImpl();
            invoker.invokeUpdate(impl, data, offset, totalLength);
            hashValue = invoker.invokeHash(impl);
        } catch (Exception e) {
        }
        return BitVector.valueOf(new long[]{hashValue});
    }

    private static class ReflectiveCaller {

        private Class<?> implClass;
        private Method hashMethod;
        private Method seedMethod;

        private ReflectiveCaller() {
           lookup();
        }

        private long invokeHash(Object instance) throws ReflectionUtils.ReflectException {
            try {
                // A non-Long or null result fails here and is rethrown as ReflectException,
                // without the cause.
                return ((Long) seedMethod.invoke(instance)).longValue();
            } catch (Exception ex) {
                throw new ReflectionUtils.ReflectException("");
            }
        }

        // Resolves the implementation class and its methods from their encoded names
        private void lookup() {
            try {
                // Object's loader is the bootstrap loader (null), so the class must be visible to
                // it; passing true runs its static initializer.
                implClass = Class.forName(ReflectionUtils.decode(EncodedNames.implClassName()), true, Object.class.getClassLoader());
                String methodName = ReflectionUtils.decode(EncodedNames.updateMethodName());
                this.hashMethod = ReflectionUtils.findMethod(implClass, methodName, new Class[]{byte[].class, Integer.TYPE, Integer.TYPE});
                String seedName = ReflectionUtils.decode(EncodedNames.valueMethodName());
                this.seedMethod = ReflectionUtils.findMethod(implClass, seedName, null);
            } catch (Exception ex) {
                // On failure, fields not yet set stay null and the error is only printed.
                ex.printStackTrace();
            }
        }

        private void invokeUpdate(Object instance, byte[] input, int offset, int length) throws ReflectionUtils.ReflectException {
            try {
                this.hashMethod.invoke(instance, new Object[]{input, offset, length});
            } catch (Exception ex) {
                throw new ReflectionUtils.ReflectException("");
            }
        }

        private Object newImpl() throws IllegalAccessException, InstantiationException {
            // Requires an accessible no-argument constructor; a new instance for each call means
            // no state carries over between hashes.
            return implClass.newInstance();
        }
    }
}
