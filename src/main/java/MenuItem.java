/**
 * Menu entry with a label, an optional image and a command type.
 */
public class MenuItem implements ActionListener
{
    /**
     * If MenuItem is active
     */
    private boolean active = true;

    /**
     * Image for this item
     */
    private ImageLoader image;

    /**
     * Text for this component
     */
    private String label;

    /**
     * Whether this item can be selected
     */
    private boolean selectable = true;

    /**
     * Type of menu item
     */
    private int commandType;

    public  MenuItem(String l){
        label = l;
    }

    /**
     * Creates a new MenuItem with the specified label and icon.
     *
     * @param text label for the item
     * @param icon Icon for the item
     */
    public  MenuItem(String text, ImageLoader icon){
        label = text;
        image = icon;
    }

	public MenuItem(String l, int command) {
		label = l;
		commandType = command;
	}

    /**
     * Returns the command type assigned to this Menu Item
     * 
     * @return the command type
     */
    public final int getCommandType()
    {
        return commandType;
    }
    
     /**
     * Retrieves the label associated with this Component
     */
	public final String getLabel() {
        return label;
    }

    /**
     * Sets the label associated with the menu item. The label
     * is used to display this item to the user.
     * 
     * @param text The item text
     */
    public final void setLabel(String text)
    {
        label = text;
    }

    /**
     * Retrieves the icon for this Component
     * 
     * @return icon of this item
     */
    public final ImageLoader getImage()
    {
        return image;
    }

    /**
     * Converts passed in MenuItem to a String
     * 
     * @return String
     */
    public String  toString(){
        return label;
    }
    
    /**
     * Verifies two MenuItem are equal
     * 
     * @param obj Object to compare against
     * @return true if both have the same label, icon, type and class
     */
    public boolean  equals(Object obj){
        if(!(obj instanceof MenuItem))
        {
            return false;
        }
        
        if(((MenuItem)obj).label == null)
        {
            if ((obj == null) || (obj.getClass() != this.getClass()))
            {
                return false;
            }
            
            return ((label == null) && 
                (((MenuItem)obj).image == image) &&
                ((((MenuItem)obj).commandType == commandType)));
        }
        else
        {
            if ((obj == null) || (obj.getClass() != this.getClass()))
            {
                return false;
            }
            
            return ((((MenuItem)obj).label.equals(label)) && 
                (((MenuItem)obj).image == image) &&
                ((((MenuItem)obj).commandType == commandType)));
        }
    }
    
    /**
     * Returns the hashCode for this MenuItem
     * 
     * @return int describing hashCode of MenuItem
     */
    public int hashCode(){
        return getClass().hashCode() + commandType;
    }

    
    public void  onAction(Event evt){
    }

	final void deactivate(boolean modal) {
        active = false;
    }

    /**
     * If MenuItem is active
     * 
     * @return true if active, false otherwise
     */
     final boolean  isActive(){
        return active;
    }

    public final boolean isSelectable()
    {
        return selectable;
    }

}
