// Stand-in for Forge's ForgeConfigSpec.
package net.minecraftforge.common;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.ConfigSpec;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

public class ForgeConfigSpec {
    private final ConfigSpec spec = new ConfigSpec();
    private final Map<List<String>, String> comments = new LinkedHashMap<>();
    private CommentedConfig config;

    public void load(Path path) {
        path.getParent().toFile().mkdirs();
        CommentedFileConfig file = CommentedFileConfig.builder(path, TomlFormat.instance()).sync().build();
        file.load();
        spec.correct(file);
        comments.forEach(file::setComment);
        file.save();
        config = file;
    }

    public static class ConfigValue<T> {
        ForgeConfigSpec spec;
        List<String> path;

        public T get() {
            return spec.config.get(path);
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
    }

    public static class DoubleValue extends ConfigValue<Double> {
    }

    public static class Builder {
        private final ForgeConfigSpec result = new ForgeConfigSpec();
        private List<String> path = new ArrayList<>();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public Builder push(String name) {
            // Forge splits a dotted name into nested levels; here it stays one key.
            path = key(name);
            return this;
        }

        public Builder pop() {
            path = path.subList(0, path.size() - 1);
            return this;
        }

        public BooleanValue define(String name, boolean defaultValue) {
            BooleanValue value = value(new BooleanValue(), name);
            result.spec.define(value.path, defaultValue);
            return value;
        }

        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
            DoubleValue value = value(new DoubleValue(), name);
            // Forge also writes the range into the saved comment; here only the given text is
            // kept.
            result.spec.defineInRange(value.path, defaultValue, min, max);
            return value;
        }

        private <V extends ConfigValue<?>> V value(V value, String name) {
            value.spec = result;
            value.path = key(name);
            return value;
        }

        private List<String> key(String name) {
            List<String> key = new ArrayList<>(path);
            key.add(name);
            if (comment != null) result.comments.put(key, comment);
            comment = null;
            return key;
        }

        public ForgeConfigSpec build() {
            return result;
        }
    }
}
