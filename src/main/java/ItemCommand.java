/*
 * Command that keeps the MenuItem it was built from and takes that item's label as its own.
 */
import javax.microedition.lcdui.Command;

/**
 * Command that carries the MenuItem it was created for
 */
final class ItemCommand extends Command
{
    MenuItem item;

    public ItemCommand(CommandCanvas displayable, MenuItem item, int index)
    {
        // Without an explicit type, the command is a SCREEN command.
        super(item.getLabel(), Command.SCREEN, index);
        this.item = item;
    }
    
    public ItemCommand(CommandCanvas displayable, MenuItem item, int type, int index) 
    {
        super(item.getLabel(), type, index);
        
        this.item = item;
    }    
}
