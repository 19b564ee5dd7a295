package cn.norlera.mooctest.site.util;

import org.springframework.beans.BeanUtils;

public class Converter {
    /**
     * 创建目标类型的对象，并复制源对象中同名的属性
     *
     * @param targetClass 目标类型
     * @param source 源对象
     * @param <T> 类型
     * @return 目标对象
     */
    public static <T> T convert(final Class<T> targetClass, final Object source) {
        T target = BeanUtils.instantiateClass(targetClass);
        BeanUtils.copyProperties(source, target);
        return target;
    }
}
