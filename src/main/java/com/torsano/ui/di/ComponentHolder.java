/*
 * Abstract class with two public static, non-final component fields that any code can read or
 * reassign.
 */
package com.torsano.ui.di;

public abstract class ComponentHolder {

    public static StorytellerDiComponent component;

    public static com.torsano.ui.di.datasource.DataSourceComponent dataSourceComponent;
}
