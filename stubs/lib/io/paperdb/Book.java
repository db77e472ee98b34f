// Stand-in for PaperDB's Book (io.paperdb, not served): one folder, one Kryo file per key.
package io.paperdb;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;
import com.esotericsoftware.kryo.util.DefaultInstantiatorStrategy;

import org.objenesis.instantiator.ObjectInstantiator;
import org.objenesis.strategy.StdInstantiatorStrategy;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Modifier;

/**
 * A named book; values are stored with their classes, so they read back as the type written.
 */
public class Book {

    private static final Object LOCK = new Object();
    private static Kryo kryo;

    private final File dir;

    Book(File dir) {
        this.dir = dir;
    }

    public <T> T read(String key) {
        return read(key, null);
    }

    @SuppressWarnings("unchecked")
    public <T> T read(String key, T defaultValue) {
        File file = file(key);
        // This one lock is shared by every book and every key, whereas PaperDB locks each key on
        // its own.
        synchronized (LOCK) {
            if (!file.exists())
                return defaultValue;
            try (Input input = new Input(new FileInputStream(file))) {
                return (T) kryo().readClassAndObject(input);
            } catch (IOException e) {
                // Read and write failures come out as a plain RuntimeException here, not PaperDB's
                // PaperDbException.
                throw new RuntimeException("Paper: cannot read " + file, e);
            }
        }
    }

    public <T> Book write(String key, T value) {
        // A null value is written like any other value here, whereas PaperDB refuses a null value
        // with an exception.
        File file = file(key);
        File tmp = new File(dir, key + ".tmp");
        synchronized (LOCK) {
            dir.mkdirs();
            try (Output output = new Output(new FileOutputStream(tmp))) {
                kryo().writeClassAndObject(output, value);
            } catch (IOException e) {
                throw new RuntimeException("Paper: cannot write " + file, e);
            }
            if (!tmp.renameTo(file))
                throw new RuntimeException("Paper: cannot write " + file);
        }
        return this;
    }

    public void delete(String key) {
        synchronized (LOCK) {
            file(key).delete();
        }
    }

    private File file(String key) {
        return new File(dir, key + ".pt");
    }

    private static Kryo kryo() {
        if (kryo == null) {
            kryo = new Kryo();
            kryo.setRegistrationRequired(false);
            kryo.setReferences(true);
            kryo.setInstantiatorStrategy(new DefaultInstantiatorStrategy(new StdInstantiatorStrategy()) {
                @Override
                @SuppressWarnings({"rawtypes", "unchecked"})
                public ObjectInstantiator newInstantiatorOf(Class type) {
                    // The default's fast path (ReflectASM, in its own class loader) fails on a
                    // class or no-arg constructor that isn't public: those go to the fallback.
                    try {
                        if (Modifier.isPublic(type.getModifiers()) && type.getConstructor() != null)
                            return super.newInstantiatorOf(type);
                    } catch (NoSuchMethodException e) {
                        // no public no-arg constructor
                    }
                    return getFallbackInstantiatorStrategy().newInstantiatorOf(type);
                }
            });
        }
        return kryo;
    }
}
