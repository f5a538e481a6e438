package com.norsalia.users.tools;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Fills a given bean from JSON text.
 */
public class JsonHelper {

    /** Parses the text as the bean's class and copies every field onto the given bean. */
    public static void JSON(Object bean, String json) {
        // Parses into a fresh instance first; the bean is then overwritten field by field.
        Object parsed = JSON.parseObject(json, bean.getClass());
        try {
            // Walks up to Object, so inherited fields are copied too. Fields absent from the JSON
            // overwrite the bean's values with the parsed defaults, such as null or 0.
            for (Class<?> c = bean.getClass(); c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    // Statics are shared by the class, and synthetic fields (such as an inner
                    // class's outer reference) belong to the parsed instance, so both are skipped.
                    if (!Modifier.isStatic(f.getModifiers()) && !f.isSynthetic()) {
                        f.setAccessible(true);
                        f.set(bean, f.get(parsed));
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
