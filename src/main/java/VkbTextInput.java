/**
 * TextInput used with the virtual keyboard that passes the entered text
 * on to a target TextArea.
 */
final class VkbTextInput extends TextInput {
    /**
     * TextArea that receives the text entered through the virtual
     * keyboard.
     */
    private TextArea target;
    
    /**
     * Creates a new VkbTextInput targeting the specified TextArea; text
     * entered into the field is passed to the text area.
     * 
     * @param target the target TextArea which will be populated
     */
    VkbTextInput(TextArea target)
    {
        this.target = target;
        setValue(target.getInitialText());
        setMaxLength(target.getMaxLength());
    }
    
    /**
     * Forces the field to be focusable such that it can receive text input.
     * 
     * @return true
     */
    public final boolean isFocusable()
    {
        return true;
    }

    public final String getTypeName()
    {
        return "VKBTextInput";
    }

    /**
     * Refreshes the field and copies its text and caret position to the
     * target.
     */
    public final void refresh()
    {
        super.refresh();
        
        // as the user changes the text update the target
        target.setText(getText());
        if(target instanceof TextInput) ((TextInput)target).setCaret(getCaret());
    }
    
    /**
     * sets the caret position.
     * 
     * @param newSize the new caret position
     */
    public final void setCaret(int newSize)
    {
        super.setCaret(newSize);
        if(target != null &&  target.getText().length() > newSize&& target instanceof TextInput) 
            ((TextInput)target).setCaret(newSize);
    }

    /**
     * Sets the text of the input
     * 
     * @param t the new text string
     */
    public final void setText(String t)
    {
        super.setText(t);
        
        if(target != null) target.setText(t);
    }
    
    /**
     * Return whether the target validates the given input.
     * 
     * @return the target's result if the target is a text input, otherwise true
     */
    public final boolean validate(String text)
    {
        if(target instanceof TextInput) return ((TextInput)target).validate(text);
        
        return true;
    }
}
