package com.ralvidex.easyrecycleradapters.adapter;

import android.content.Context;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds view holders by reflection from a model class, looked up by exact class, so instances of
 * a model subclass find no registration.
 */
class EasyViewHolderFactory {

  private Context context;
  private Map<Class, Class<? extends EasyViewHolder>> viewHolderClasses = new HashMap<>();

  /**
   * Constructor
   *
   * @param context The Context.
   */
  public EasyViewHolderFactory(Context context) {
    this.context = context;
  }

  /**
   * This method create a new EasyViewHolder class used by the adapter.
   *
   * @param modelClass The model class assigned to the ViewHolder
   * @param parent The parent view for the ViewHolder
   * @return The ViewHolder instance, or null if it could not be created
   */
  public final EasyViewHolder createViewHolder(Class modelClass, ViewGroup parent) {
    EasyViewHolder viewHolderInstance = null;
    try {
      // An unregistered model class makes get return null; that exception, like a missing
      // (Context, ViewGroup) constructor, is caught below and null is returned.
      Constructor<? extends EasyViewHolder> viewHolderConstructor =
          viewHolderClasses.get(modelClass).getDeclaredConstructor(Context.class, ViewGroup.class);
      viewHolderInstance = viewHolderConstructor.newInstance(context, parent);
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
    return viewHolderInstance;
  }

  /**
   * This method registers a ViewHolder class associated to a model class.
   *
   * @param modelClass The model class assigned to the ViewHolder
   * @param viewHolder The ViewHolder class for the items of the adapter
   */
  public final void registerViewHolder(Class modelClass,
      Class<? extends EasyViewHolder> viewHolder) {
    // Registering the same model class again replaces the earlier view holder class.
    viewHolderClasses.put(modelClass, viewHolder);
  }
}
